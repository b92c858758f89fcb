// Stand-in for the consent SDK's provider: d gives the object it provides.
package t2;

public interface e0_2 {
    Object d();
}
