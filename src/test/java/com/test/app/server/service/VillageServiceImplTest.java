/*
 * Tests the Village endpoints over MockMvc through the ApiTest helpers. One test runs create,
 * update and delete and reads the talukaaId values back through findAll. The other seeds three
 * villages whose location fields overlap in different pairs, so each of the five column finders
 * and findById return a known subset.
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

class VillageServiceImplTest extends ApiTest {

	@Test
	void maintainsVillages() throws Exception {
		// No villageId is sent, so the non-empty id in the reply must be generated on create.
		call(post("/Village"), "{\"talukaaId\":\"t1\"}").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.villageId").isNotEmpty());
		// v3 starts without a talukaaId and gets t3 from the array update; v4 is deleted, so
		// findAll should list only t1, t22 and t3.
		call(post("/Village").header("isArray", "true"),
				"[{\"villageId\":\"v2\",\"talukaaId\":\"t2\"},{\"villageId\":\"v3\"},{\"villageId\":\"v4\"}]")
				.andExpect(status().isCreated());
		call(put("/Village"), "{\"villageId\":\"v2\",\"talukaaId\":\"t22\"}").andExpect(jsonPath("$.data").value("v2"));
		call(put("/Village").header("isArray", "true"), "[{\"villageId\":\"v3\",\"talukaaId\":\"t3\"}]")
				.andExpect(status().isOk());
		call(delete("/Village/v4"), "").andExpect(jsonPath("$.success").value(true));
		mockMvc.perform(get("/Village/findAll")).andExpect(jsonPath("$.data[*].talukaaId", containsInAnyOrder("t1", "t22", "t3")));
	}

	@Test
	void findsVillages() throws Exception {
		// v3 is in NP yet in state MH and district d1, so the country and state finders return
		// different pairs, and a finder reading the wrong column would fail.
		call(post("/Village").header("isArray", "true"), "[{\"villageId\":\"v1\",\"countryId\":\"IN\",\"stateId\":\"MH\","
				+ "\"regionId\":\"W\",\"districtId\":\"d1\",\"talukaaId\":\"t1\"},"
				+ "{\"villageId\":\"v2\",\"countryId\":\"IN\",\"stateId\":\"KA\",\"regionId\":\"S\",\"districtId\":\"d3\",\"talukaaId\":\"t9\"},"
				+ "{\"villageId\":\"v3\",\"countryId\":\"NP\",\"stateId\":\"MH\",\"regionId\":\"S\",\"districtId\":\"d1\",\"talukaaId\":\"t9\"}]");
		find("/Village/findByCountryId", "IN").andExpect(jsonPath("$.data[*].villageId", containsInAnyOrder("v1", "v2")));
		find("/Village/findByStateId", "MH").andExpect(jsonPath("$.data[*].villageId", containsInAnyOrder("v1", "v3")));
		find("/Village/findByRegionId", "S").andExpect(jsonPath("$.data[*].villageId", containsInAnyOrder("v2", "v3")));
		find("/Village/findByDistrictId", "d1").andExpect(jsonPath("$.data[*].villageId", containsInAnyOrder("v1", "v3")));
		find("/Village/findByTalukaaId", "t9").andExpect(jsonPath("$.data[*].villageId", containsInAnyOrder("v2", "v3")));
		find("/Village/findById", "v1").andExpect(jsonPath("$.data.talukaaId").value("t1"));
	}
}
