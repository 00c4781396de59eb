// Stand-in for Firebase's component factory (not served here): makes a component from the container.
package e5;

public interface e_2 {
    Object a(c_2 container);
}
