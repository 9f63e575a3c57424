// Stand-in for the Oneway ad SDK (mobi.oneway.sdk), not the real SDK: only what this project calls.
package mobi.oneway.sdk;

public enum OnewaySdkError {
    NOT_CONFIGURED
}
