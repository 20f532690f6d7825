// Stand-in for the framework's SpartanDataNotFoundException, written from its callers.
package com.athena.framework.server.exception.biz;

public class SpartanDataNotFoundException extends Exception {
}
