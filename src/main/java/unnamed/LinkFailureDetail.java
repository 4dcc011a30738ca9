package unnamed;

/**
 * One entry of the failures handed to LinkErrorRecovery with a link error.
 */
public final class LinkFailureDetail {
}
