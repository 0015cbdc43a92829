/*
 * Reports a fixed platform target string, "fabric", to whatever code calls getCurrentTarget.
 */
package architectury_inject_ultimineunchained1201_common_e3388bebb6424dc783642d8ec89398e8_f8292f27b807f83edb7b082cb5be20c9f89c6c748ceb473c9026490d420af2baultimineunchained1201201devjar;

/**
 * This is an injected class.
 */
public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
