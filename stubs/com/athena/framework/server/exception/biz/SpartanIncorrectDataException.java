// Stand-in for the framework's SpartanIncorrectDataException, written from its callers.
package com.athena.framework.server.exception.biz;

public class SpartanIncorrectDataException extends Exception {
}
