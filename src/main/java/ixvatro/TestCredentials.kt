/*
 * Declares TestCredentials as an empty class with no state or behavior.
 */
package ixvatro

class TestCredentials
