/*
 * Holds one public, mutable static link to the developer's store page.
 */
package app.callerid.common;

public class DeveloperLinks {
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
}
