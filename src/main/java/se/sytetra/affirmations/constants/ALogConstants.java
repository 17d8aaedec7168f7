package se.sytetra.affirmations.constants;

/**
 * Used as log tags through toString(), which yields the constant name.
 */
public enum ALogConstants {
    Debug,
    Test,
    Path,
    Info;
}
