package callerid.common.region;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Region code (like "PK") for numbers dialled without a plus.
 */
public class RegionHelper {
    /**
     * The SIM's country, else the network's, else the locale's.
     */
    public static String getRegion(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String region = telephonyManager.getSimCountryIso();
        // An empty code, as with no SIM, falls through to the network's country, then to the
        // locale's.
        if (TextUtils.isEmpty(region)) {
            region = telephonyManager.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        // ROOT keeps the case change the same in every device language, so "pk" becomes "PK".
        return region.toUpperCase(Locale.ROOT);
    }
}
