// Stand-in for the framework's SpartanBusinessValidationFailedException, written from its callers.
package com.athena.framework.server.exception.biz;

public class SpartanBusinessValidationFailedException extends Exception {
}
