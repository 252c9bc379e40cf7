// Stand-in for the Facebook SDK: FacebookException, the SDK's error type.
package com.facebook;

/**
 * Has only the default constructor, unlike the SDK's FacebookException.
 */
public class FacebookException extends RuntimeException {
}
