// Stand-in for the framework's FindByBean, written from its callers: the request body {"findKey": ...}.
package com.athena.framework.server.bean;

public class FindByBean {
	private Object findKey;

	public Object getFindKey() {
		return findKey;
	}
}
