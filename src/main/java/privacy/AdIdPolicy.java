/*
 * Policy values, each given a switch case number in AdIdPolicyMappings.
 */
package privacy;

public enum AdIdPolicy {
    ALLOW_ID,
    DISABLE_ID,
    FALLBACK
}
