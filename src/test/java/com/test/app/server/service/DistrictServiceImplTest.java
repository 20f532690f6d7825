/*
 * Checks the District endpoints through MockMvc with the ApiTest helpers. One test walks create,
 * update and delete and verifies the final code2 values through findAll. The other seeds four
 * districts across two countries, three states and three regions, so each finder and the search
 * return distinct, known subsets of ids.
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

class DistrictServiceImplTest extends ApiTest {

	@Test
	void maintainsDistricts() throws Exception {
		// Only code2 is sent, so the non-empty districtId in the reply must be generated on
		// create.
		call(post("/District"), "{\"code2\":\"PN\"}").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.districtId").isNotEmpty());
		call(post("/District").header("isArray", "true"),
				"[{\"districtId\":\"d2\",\"code2\":\"NG\"},{\"districtId\":\"d3\"},{\"districtId\":\"d4\"}]")
				.andExpect(status().isCreated());
		// The single-object update answers with the updated row's id in data.
		call(put("/District"), "{\"districtId\":\"d2\",\"code2\":\"NGP\"}").andExpect(jsonPath("$.data").value("d2"));
		call(put("/District").header("isArray", "true"), "[{\"districtId\":\"d3\",\"code2\":\"BL\"}]")
				.andExpect(status().isOk());
		call(delete("/District/d4"), "").andExpect(jsonPath("$.success").value(true));
		mockMvc.perform(get("/District/findAll")).andExpect(jsonPath("$.data[*].code2", containsInAnyOrder("PN", "NGP", "BL")));
	}

	@Test
	void findsDistricts() throws Exception {
		call(post("/District").header("isArray", "true"),
				"[{\"districtId\":\"d1\",\"code2\":\"PN\",\"countryId\":\"IN\",\"stateId\":\"MH\",\"regionId\":\"W\"},"
						+ "{\"districtId\":\"d2\",\"countryId\":\"IN\",\"stateId\":\"MH\",\"regionId\":\"E\"},"
						+ "{\"districtId\":\"d3\",\"code2\":\"BL\",\"countryId\":\"IN\",\"stateId\":\"KA\",\"regionId\":\"S\"},"
						+ "{\"districtId\":\"d4\",\"code2\":\"KT\",\"countryId\":\"NP\",\"stateId\":\"B\",\"regionId\":\"E\"}]");
		find("/District/findByCountryId", "IN").andExpect(jsonPath("$.data[*].districtId", containsInAnyOrder("d1", "d2", "d3")));
		find("/District/findByStateId", "MH").andExpect(jsonPath("$.data[*].districtId", containsInAnyOrder("d1", "d2")));
		// Region E matches d2 in IN and d4 in NP, so findByRegionId is checked across countries.
		find("/District/findByRegionId", "E").andExpect(jsonPath("$.data[*].districtId", containsInAnyOrder("d2", "d4")));
		find("/District/findById", "d3").andExpect(jsonPath("$.data.code2").value("BL"));
		// %N matches only code2 values ending in N, here PN. Since countryId IN alone would also
		// match d2 and d3, getting just d1 shows that all the given fields must hold together.
		call(post("/District/search"), "{\"code2\":\"%N\",\"countryId\":\"IN\",\"stateId\":\"MH\",\"regionId\":\"W\"}")
				.andExpect(jsonPath("$.data[*].districtId", containsInAnyOrder("d1")));
		// Fields left out narrow nothing, so d2, whose code2 is null, is found too.
		call(post("/District/search"), "{\"stateId\":\"MH\"}")
				.andExpect(jsonPath("$.data[*].districtId", containsInAnyOrder("d1", "d2")));
	}
}
