// Stand-in: a nullable annotation.
package f;

public @interface i0_2 {
}
