/*
 * Static helpers that concatenate strings and numbers, fill caller-supplied maps, lists and sets,
 * and title-case place names. Nothing is kept between calls, and several methods change the
 * builder or collection passed in. formatNetwork reuses formatCity.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.t.y;

import com.google.android.gms.dynamic.IObjectWrapper;

import d.d.b.b.g.a.kh1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class Strings {
    public static RemoteException remoteException(String str, Throwable th) {
        // Passes str and th to y.c, then returns a new RemoteException that carries neither, for
        // the caller to throw.
        y.c(str, th);
        return new RemoteException();
    }
    public static IObjectWrapper readBinder(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Recycles the parcel once the binder is read, so the caller must not use the parcel after
        // this returns.
        parcel.recycle();
        return wrapper;
    }
    public static String concatFragment(String str, Fragment fragment, String str2) {
        // Concatenation calls the fragment's toString, and a null fragment or string shows up as
        // the text "null".
        return (str + fragment) + str2;
    }
    public static String concatTwo(int a, String str, String str2) {
        // a is only the initial capacity, and a negative value throws NegativeArraySizeException.
        return new StringBuilder(a).append(str).append(str2).toString();
    }
    public static StringBuilder newStringBuilderFour(int a, String str, String str2, String str3, String str4) {
        return new StringBuilder(a).append(str).append(str2).append(str3).append(str4);
    }
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newStringBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static String concatInt(String str, int number) {
        return str + number;
    }

    public static ArrayList putAndCreateList(int a, HashMap hashMap, ArrayList arrayList, int b, String str) {
        // Stores the finished list under key a first, then starts the next list with str in it,
        // sized by b.
        hashMap.put(Integer.valueOf(a), arrayList);
        ArrayList arrayList2 = new ArrayList(b);
        arrayList2.add(str);
        return arrayList2;
    }

    public static ArrayList addAndPut(ArrayList list, String str, int a, HashMap hashMap, ArrayList arrayList, int b) {
        // Unlike putAndCreateList, str goes into the old list before arrayList is stored, and the
        // new list comes back empty.
        list.add(str);
        hashMap.put(Integer.valueOf(a), arrayList);
        return new ArrayList(b);
    }

    public static void putChecked(String obj, String str, kh1 checked, String obj2, LinkedHashMap linkedHashMap, String str3, kh1 value) {
        y.b(obj, str);
        y.b(checked, obj2);
        linkedHashMap.put(str3, value);
    }

    public static void addAllFour(HashSet set, String str, String str2, String str3, String str4) {
        set.add(str);
        set.add(str2);
        set.add(str3);
        set.add(str4);
    }

    public static Character putCharacter(char a, HashMap hashMap, Character ch, char c) {
        // Maps ch to a, so putCharacter('b', map, 'x', 'y') stores 'x' to 'b' and returns 'y',
        // overwriting any existing key.
        hashMap.put(ch, Character.valueOf(a));
        return Character.valueOf(c);
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        // Appends to the caller's builder in place, so sb keeps the position text and str
        // afterwards.
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String newConcat(String str, String str2) {
        return str + str2;
    }

    /**
     * Appends the adapter's item count to the caller's builder, which keeps the change.
     */
    public static String appendItemCount(RecyclerView rv, StringBuilder sb) {
        // Throws NullPointerException if no adapter has been set on rv.
        sb.append(rv.getAdapter().getItemCount());
        return sb.toString();
    }

    public static String concatWithInts(int capacity, String str, int first, String str2, int second) {
        return new StringBuilder(capacity).append(str).append(first).append(str2).append(second).toString();
    }

    public static String concatWithInt(int capacity, String str, int number) {
        return new StringBuilder(capacity).append(str).append(number).toString();
    }

    public static String concatUri(String str, Uri uri) {
        return newConcat(str, String.valueOf(uri));
    }

    public static String concatThree(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static int lengthWithOffset(String str, int offset) {
        // String.valueOf turns a null str into "null", so (null, 2) gives 6 and ("abc", 2) gives
        // 5.
        return String.valueOf(str).length() + offset;
    }

    /**
     * Trims the name and capitalises each word, so "  new delhi " gives "New Delhi".
     */
    public static String formatCity(String str) {
        StringBuilder sb = new StringBuilder();
        // An all-blank input leaves one empty token, which the length check skips, so the result
        // is empty.
        for (String word : str.trim().split("\\s+")) {
            if (word.length() > 0) {
                // Only the first letter is uppercased and the rest lowercased, so "mcALLEN"
                // becomes "Mcallen", and words are rejoined with single spaces.
                sb.append(sb.length() > 0 ? " " : "").append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
            }
        }
        return sb.toString();
    }

    public static String formatNetwork(String str) {
        return formatCity(str);
    }
}
