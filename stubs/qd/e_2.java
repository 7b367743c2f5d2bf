// Stand-in: a nullable annotation.
package qd;

public @interface e_2 {
}
