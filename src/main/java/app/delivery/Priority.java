/*
 * Three ranks; ordinals run Ordinary 0, Silent 1, Unranked 2.
 */
package app.delivery;

public enum Priority {
    Ordinary,
    Silent,
    Unranked
}
