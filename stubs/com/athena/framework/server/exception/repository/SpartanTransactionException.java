// Stand-in for the framework's SpartanTransactionException, written from its callers.
package com.athena.framework.server.exception.repository;

public class SpartanTransactionException extends Exception {
	public SpartanTransactionException(String message, Throwable cause) {
		super(message, cause);
	}
}
