// Stand-in for the framework's Complexity enum, written from its callers.
package com.athena.annotation;

public enum Complexity {
	LOW, MEDIUM
}
