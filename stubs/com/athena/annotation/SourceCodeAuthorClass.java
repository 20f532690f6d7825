// Stand-in for the framework's SourceCodeAuthorClass annotation, written from its callers: it only records authorship.
package com.athena.annotation;

public @interface SourceCodeAuthorClass {
	String createdBy();

	String updatedBy();

	String versionNumber();

	String comments();

	Complexity complexity();
}
