// Stand-in: a not-null annotation.
package qd;

public @interface d_2 {
}
