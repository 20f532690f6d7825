/*
 * Base for tests that drive the HTTP endpoints through MockMvc with JSON bodies. The H2 URL set
 * here replaces the data source for every subclass.
 */
package com.test.app;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * The whole application on an in-memory database; each test's rows are rolled back after it.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test")
@AutoConfigureMockMvc
@Transactional
public abstract class ApiTest {

	@Autowired
	protected MockMvc mockMvc;

	protected ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
		// Sets the JSON content type on every request, so callers give only the method, path and
		// body; an empty string sends an empty body.
		return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
	}

	protected ResultActions find(String path, String key) throws Exception {
		// Puts key into the findKey field without escaping, so it must hold no quote or backslash;
		// a key of D1 sends {"findKey":"D1"}.
		return call(post(path), "{\"findKey\":\"" + key + "\"}");
	}
}
