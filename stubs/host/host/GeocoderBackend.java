// Stand-in for the phone's geocoder backend, which Robolectric lacks: a Robolectric shadow of
// Geocoder that answers from a small table of the countries and cities the app's assets name.
package host;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers Geocoder lookups from the fixed PLACES table instead of a geocoding service. A name
 * matches only a whole entry, ignoring case and outer spaces, so "Hyderabad" gives two places.
 * Each address carries only a feature name, a first address line and coordinates. Reverse lookup
 * returns the nearest entry by flat latitude/longitude distance, however far away it is, where a
 * real Geocoder may find nothing. It also skips Geocoder's range checks on latitude and longitude.
 */
@Implements(Geocoder.class)
public class GeocoderBackend {
    /** name;latitude;longitude, one place a line. */
    static final String PLACES = "Afghanistan;33.94;67.71\nArgentina;-38.42;-63.62\nAustralia;-25.27;133.78\n"
            + "Austria;47.52;14.55\nBahrain;26.07;50.56\nBangladesh;23.68;90.36\nBelgium;50.50;4.47\nBrazil;-14.24;-51.93\n"
            + "Canada;56.13;-106.35\nChina;35.86;104.20\nDenmark;56.26;9.50\nEgypt;26.82;30.80\nFrance;46.23;2.21\n"
            + "Germany;51.17;10.45\nGreece;39.07;21.82\nIndia;20.59;78.96\nIndonesia;-0.79;113.92\nIran;32.43;53.69\n"
            + "Iraq;33.22;43.68\nIreland;53.41;-8.24\nItaly;41.87;12.57\nJapan;36.20;138.25\nJordan;30.59;36.24\n"
            + "Kenya;-0.02;37.91\nKuwait;29.31;47.48\nMalaysia;4.21;101.98\nMexico;23.63;-102.55\nNepal;28.39;84.12\n"
            + "Netherlands;52.13;5.29\nNew Zealand;-40.90;174.89\nNigeria;9.08;8.68\nNorway;60.47;8.47\nOman;21.51;55.92\n"
            + "Pakistan;30.38;69.35\nPhilippines;12.88;121.77\nPoland;51.92;19.15\nPortugal;39.40;-8.22\nQatar;25.35;51.18\n"
            + "Russia;61.52;105.32\nSaudi Arabia;23.89;45.08\nSingapore;1.35;103.82\nSouth Africa;-30.56;22.94\n"
            + "South Korea;35.91;127.77\nSpain;40.46;-3.75\nSri Lanka;7.87;80.77\nSweden;60.13;18.64\nSwitzerland;46.82;8.23\n"
            + "Thailand;15.87;100.99\nTurkey;38.96;35.24\nUnited Arab Emirates;23.42;53.85\nUnited Kingdom;55.38;-3.44\n"
            + "United States;37.09;-95.71\n"
            + "Delhi;28.70;77.10\nMumbai;19.08;72.88\nKolkata;22.57;88.36\nChennai;13.08;80.27\nBangalore;12.97;77.59\n"
            + "Hyderabad;17.39;78.49\nAhmedabad;23.02;72.57\nPune;18.52;73.86\nJaipur;26.91;75.79\nLucknow;26.85;80.95\n"
            + "Kanpur;26.45;80.33\nNagpur;21.15;79.09\nPatna;25.59;85.14\nIndore;22.72;75.86\nBhopal;23.26;77.41\n"
            + "Chandigarh;30.73;76.78\nSurat;21.17;72.83\nAmritsar;31.63;74.87\nKarnataka;15.32;75.71\n"
            + "Andhra Pradesh;15.91;79.74\nPunjab;31.15;75.34\nRajasthan;27.02;74.22\nUttar Pradesh East;26.85;82.00\n"
            + "Karachi;24.86;67.01\nLahore;31.52;74.36\nIslamabad;33.68;73.05\nRawalpindi;33.57;73.02\nFaisalabad;31.45;73.14\n"
            + "Multan;30.16;71.52\nPeshawar;34.01;71.58\nQuetta;30.18;66.98\nHyderabad;25.40;68.37\nSialkot;32.49;74.53\n"
            + "Gujranwala;32.19;74.19\nBahawalpur;29.35;71.69\nSargodha;32.08;72.67\nAbbottabad;34.15;73.22\n"
            + "New York;40.71;-74.01\nLos Angeles;34.05;-118.24\nChicago;41.88;-87.63\nHouston;29.76;-95.37\n"
            + "Phoenix;33.45;-112.07\nPhiladelphia;39.95;-75.17\nSan Antonio;29.42;-98.49\nSan Diego;32.72;-117.16\n"
            + "Dallas;32.78;-96.80\nSan Francisco;37.77;-122.42\nBoston;42.36;-71.06\nSeattle;47.61;-122.33\n"
            + "Miami;25.76;-80.19\nAtlanta;33.75;-84.39\nWashington;38.91;-77.04\nDenver;39.74;-104.99\n"
            + "London;51.51;-0.13\nBirmingham;52.49;-1.89\nManchester;53.48;-2.24\nLeeds;53.80;-1.55\nGlasgow;55.86;-4.25\n"
            + "Liverpool;53.41;-2.99\nEdinburgh;55.95;-3.19\nBristol;51.45;-2.59\nSheffield;53.38;-1.47\nCardiff;51.48;-3.18\n"
            + "Belfast;54.60;-5.93\nNewcastle;54.98;-1.62\nNottingham;52.95;-1.15\nLeicester;52.64;-1.13\n";

    static final List<Address> PLACE_LIST = places();

    static List<Address> places() {
        List<Address> places = new ArrayList<>();
        for (String line : PLACES.split("\n")) {
            String[] cols = line.split(";");
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(cols[0]);
            address.setAddressLine(0, cols[0]);
            address.setLatitude(Double.parseDouble(cols[1]));
            address.setLongitude(Double.parseDouble(cols[2]));
            places.add(address);
        }
        return places;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /** The places of that name, at most max. */
    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
        List<Address> found = new ArrayList<>();
        for (Address place : PLACE_LIST) {
            if (found.size() < max && place.getFeatureName().equalsIgnoreCase(name.trim())) {
                found.add(place);
            }
        }
        return found;
    }

    /** The nearest place, when max is at least one. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
        List<Address> found = new ArrayList<>();
        Address nearest = null;
        for (Address place : PLACE_LIST) {
            if (nearest == null || distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) {
                nearest = place;
            }
        }
        if (max > 0) {
            found.add(nearest);
        }
        return found;
    }

    static double distance(Address place, double latitude, double longitude) {
        return Math.hypot(place.getLatitude() - latitude, place.getLongitude() - longitude);
    }
}
