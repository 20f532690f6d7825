// Stand-in for the framework's ResponseBean, written from its callers: the added keys, written as one JSON object in order.
package com.athena.framework.server.bean;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResponseBean {
	private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

	public void add(String key, Object value) {
		entries.put(key, value);
	}

	@JsonValue
	private Map<String, Object> entries() {
		return entries;
	}
}
