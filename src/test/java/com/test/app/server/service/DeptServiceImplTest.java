/*
 * Tests the Dept endpoints over MockMvc via the ApiTest helpers: the create, update, delete and
 * findAll cycle, and lookup by key, including a missing key. It also checks how the isArray header
 * selects between the single-object and list request mappings.
 */
package com.test.app.server.service;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.test.app.ApiTest;

import org.junit.jupiter.api.Test;

class DeptServiceImplTest extends ApiTest {

	@Test
	void maintainsDepartments() throws Exception {
		call(post("/Dept"), "{\"deptName\":\"Revenue\"}").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.deptId").isNotEmpty());
		// D3 is then renamed from Tmp to Temp and D4 is deleted, so findAll should afterwards list
		// Revenue, Public Health and Temp and nothing else.
		call(post("/Dept").header("isArray", "true"),
				"[{\"deptId\":\"D2\",\"deptName\":\"Health\"},{\"deptId\":\"D3\",\"deptName\":\"Tmp\"},{\"deptId\":\"D4\"}]")
				.andExpect(status().isCreated());
		call(put("/Dept"), "{\"deptId\":\"D2\",\"deptName\":\"Public Health\"}").andExpect(jsonPath("$.data").value("D2"));
		call(put("/Dept").header("isArray", "true"), "[{\"deptId\":\"D3\",\"deptName\":\"Temp\"}]")
				.andExpect(status().isOk());
		call(delete("/Dept/D4"), "").andExpect(jsonPath("$.success").value(true));
		mockMvc.perform(get("/Dept/findAll"))
				.andExpect(jsonPath("$.data[*].deptName", containsInAnyOrder("Revenue", "Public Health", "Temp")));
	}

	@Test
	void findsDepartmentByKey() throws Exception {
		call(post("/Dept"), "{\"deptId\":\"D1\",\"deptName\":\"Revenue\"}");
		find("/Dept/findById", "D1").andExpect(jsonPath("$.data.deptName").value("Revenue"));
		// An unknown key is expected to yield a null data field rather than a row.
		find("/Dept/findById", "none").andExpect(jsonPath("$.data").value(nullValue()));
	}

	@Test
	void isArrayHeaderChoosesTheListMappingWhateverItsValue() throws Exception {
		// Without the header an array body is rejected with 400. With isArray set to false the
		// same body is created, so only the header's presence picks the list mapping, not its
		// value.
		call(post("/Dept"), "[{\"deptId\":\"D1\"}]").andExpect(status().isBadRequest());
		call(post("/Dept").header("isArray", "false"), "[{\"deptId\":\"D1\"}]").andExpect(status().isCreated());
		find("/Dept/findById", "D1").andExpect(jsonPath("$.data.deptId").value("D1"));
	}
}
