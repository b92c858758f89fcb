// Stand-in for the consent SDK's form builder (named here as AppCompat's a0): d the component,
// e the form page.
package androidx.appcompat.widget;

public final class a0_2 {
    public Object d;
    public Object e;
}
