/*
 * Plain holder of a display label with enabled and visible flags, all three set by the one
 * constructor.
 */
package app.telecom;

public class Selection {

    public boolean visible = false;

    public boolean enabled = false;

    public String label = "";

    public Selection(String label, boolean enabled, boolean visible) {

        this.label = label;
        this.enabled = enabled;
        this.visible = visible;

    }

}
