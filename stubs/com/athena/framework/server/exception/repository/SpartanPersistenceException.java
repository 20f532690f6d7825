// Stand-in for the framework's SpartanPersistenceException, written from its callers.
package com.athena.framework.server.exception.repository;

public class SpartanPersistenceException extends Exception {
}
