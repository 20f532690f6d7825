/*
 * Exercises the AppCustomer HTTP endpoints end to end through MockMvc, using the call, find and
 * mockMvc members inherited from ApiTest. One test drives the write path: single and array create,
 * single and array update, then delete. It then checks the surviving rows through findAll. The
 * other test seeds three rows and checks each finder and the search against them, with values
 * chosen so every lookup should return a known subset of ids.
 */
package com.test.app.server.service;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.test.app.ApiTest;

import org.junit.jupiter.api.Test;

class AppCustomerServiceImplTest extends ApiTest {

	@Test
	void maintainsCustomers() throws Exception {
		// No appCustomerId is sent, so the non-empty id in the reply must have been filled in on
		// create.
		call(post("/AppCustomer"), "{\"customerName\":\"Acme\"}").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.appCustomerId").isNotEmpty());
		// The isArray header routes the JSON array to the list mapping; k3 and k4 start without a
		// customerName.
		call(post("/AppCustomer").header("isArray", "true"),
				"[{\"appCustomerId\":\"k2\",\"customerName\":\"Bolt\"},{\"appCustomerId\":\"k3\"},{\"appCustomerId\":\"k4\"}]")
				.andExpect(status().isCreated());
		call(put("/AppCustomer"), "{\"appCustomerId\":\"k2\",\"customerName\":\"Bolt Co\"}")
				.andExpect(jsonPath("$.data").value("k2"));
		call(put("/AppCustomer").header("isArray", "true"), "[{\"appCustomerId\":\"k3\",\"customerName\":\"Crate\"}]")
				.andExpect(status().isOk());
		call(delete("/AppCustomer/k4"), "").andExpect(jsonPath("$.success").value(true));
		// After k4 is deleted, findAll must return exactly Acme, Bolt Co and Crate, because
		// containsInAnyOrder fails on any extra entry, including a null name left by k4.
		mockMvc.perform(get("/AppCustomer/findAll"))
				.andExpect(jsonPath("$.data[*].customerName", containsInAnyOrder("Acme", "Bolt Co", "Crate")));
	}

	@Test
	void findsCustomers() throws Exception {
		call(post("/AppCustomer").header("isArray", "true"), "[{\"appCustomerId\":\"k1\",\"customerName\":\"Acme Ltd\","
				+ "\"contactId\":\"c1\",\"appCustomerType\":\"retail\",\"appCustomerCategory\":\"gold\"},"
				+ "{\"appCustomerId\":\"k2\",\"customerName\":\"Bolt Co\",\"contactId\":\"c2\",\"appCustomerType\":\"retail\"},"
				+ "{\"appCustomerId\":\"k3\",\"contactId\":\"c1\",\"appCustomerType\":\"wholesale\",\"appCustomerCategory\":\"gold\"}]");
		find("/AppCustomer/findByContactId", "c1").andExpect(jsonPath("$.data[*].appCustomerId", containsInAnyOrder("k1", "k3")));
		find("/AppCustomer/findByAppCustomerType", "retail")
				.andExpect(jsonPath("$.data[*].appCustomerId", containsInAnyOrder("k1", "k2")));
		find("/AppCustomer/findByAppCustomerCategory", "gold")
				.andExpect(jsonPath("$.data[*].appCustomerId", containsInAnyOrder("k1", "k3")));
		// The % signs act as wildcards, so %Bolt% matches Bolt Co only; Acme Ltd does not contain
		// Bolt and k3 has no name.
		call(post("/AppCustomer/search"), "{\"customerName\":\"%Bolt%\"}")
				.andExpect(jsonPath("$.data[*].appCustomerId", containsInAnyOrder("k2")));
		find("/AppCustomer/findById", "k3").andExpect(jsonPath("$.data.contactId").value("c1"));
	}
}
