/*
 * Exercises the UserRoleBridge endpoints through MockMvc using the ApiTest helpers. A write cycle
 * of single and array create, single and array update and delete is checked through findAll. A
 * seeded set of three rows is checked through the role, user and id finders.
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

class UserRoleBridgeServiceImplTest extends ApiTest {

	@Test
	void maintainsUserRoles() throws Exception {
		// Only roleId is sent, so the non-empty userRoleBridgeId in the reply must be generated on
		// create.
		call(post("/UserRoleBridge"), "{\"roleId\":\"admin\"}").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.userRoleBridgeId").isNotEmpty());
		call(post("/UserRoleBridge").header("isArray", "true"),
				"[{\"userRoleBridgeId\":\"r2\",\"roleId\":\"clerk\"},{\"userRoleBridgeId\":\"r3\"},{\"userRoleBridgeId\":\"r4\"}]")
				.andExpect(status().isCreated());
		call(put("/UserRoleBridge"), "{\"userRoleBridgeId\":\"r2\",\"roleId\":\"viewer\"}")
				.andExpect(jsonPath("$.data").value("r2"));
		call(put("/UserRoleBridge").header("isArray", "true"), "[{\"userRoleBridgeId\":\"r3\",\"roleId\":\"clerk\"}]")
				.andExpect(status().isOk());
		call(delete("/UserRoleBridge/r4"), "").andExpect(jsonPath("$.success").value(true));
		// The expected roles trace the writes: admin from the first create, r2 changed from clerk
		// to viewer, r3 given clerk, and r4 deleted. An extra or null entry fails
		// containsInAnyOrder.
		mockMvc.perform(get("/UserRoleBridge/findAll"))
				.andExpect(jsonPath("$.data[*].roleId", containsInAnyOrder("admin", "viewer", "clerk")));
	}

	@Test
	void findsUserRoles() throws Exception {
		call(post("/UserRoleBridge").header("isArray", "true"),
				"[{\"userRoleBridgeId\":\"r1\",\"roleId\":\"admin\",\"userId\":\"u1\"},"
						+ "{\"userRoleBridgeId\":\"r2\",\"roleId\":\"clerk\",\"userId\":\"u1\"},"
						+ "{\"userRoleBridgeId\":\"r3\",\"roleId\":\"clerk\",\"userId\":\"u2\"}]");
		// r2 shares role clerk with r3 and user u1 with r1, so the two finders must return
		// different pairs.
		find("/UserRoleBridge/findByRoleId", "clerk")
				.andExpect(jsonPath("$.data[*].userRoleBridgeId", containsInAnyOrder("r2", "r3")));
		find("/UserRoleBridge/findByUserId", "u1")
				.andExpect(jsonPath("$.data[*].userRoleBridgeId", containsInAnyOrder("r1", "r2")));
		find("/UserRoleBridge/findById", "r3").andExpect(jsonPath("$.data.userId").value("u2"));
	}
}
