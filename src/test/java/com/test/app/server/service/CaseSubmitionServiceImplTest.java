/*
 * Drives the CaseSubmition endpoints through MockMvc with the helpers inherited from ApiTest. The
 * first test runs create, update and delete, then reads back through findAll and findById. The
 * second seeds rows around a date range and checks which ones the CaseQ query returns.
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

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class CaseSubmitionServiceImplTest extends ApiTest {

	@Test
	void maintainsCases() throws Exception {
		call(post("/CaseSubmition").header("isArray", "true"),
				"[{\"caseId\":\"c1\",\"caseName\":\"Land\"},{\"caseId\":\"c2\"},{\"caseId\":\"c3\"}]")
				.andExpect(status().isCreated());
		call(put("/CaseSubmition"), "{\"caseId\":\"c1\",\"caseName\":\"Land dispute\"}")
				.andExpect(jsonPath("$.data").value("c1"));
		call(put("/CaseSubmition").header("isArray", "true"), "[{\"caseId\":\"c2\",\"caseName\":\"Tax appeal\"}]")
				.andExpect(status().isOk());
		// c3 never had a caseName, so if it survived, findAll would add a null entry and the exact
		// two-name match would fail.
		call(delete("/CaseSubmition/c3"), "").andExpect(jsonPath("$.success").value(true));
		mockMvc.perform(get("/CaseSubmition/findAll"))
				.andExpect(jsonPath("$.data[*].caseName", containsInAnyOrder("Land dispute", "Tax appeal")));
		find("/CaseSubmition/findById", "c2").andExpect(jsonPath("$.data.caseName").value("Tax appeal"));
	}

	@Test
	void caseQueryIncludesBothBounds() throws Exception {
		// Timestamp.valueOf reads the text in the JVM default time zone, and the resulting
		// millisecond values are sent as the submitionDate numbers below.
		long from = Timestamp.valueOf("2026-03-01 10:00:00").getTime();
		long to = Timestamp.valueOf("2026-03-31 10:00:00").getTime();
		// before and after sit 1000 ms outside the range, so an expected result of first and last
		// shows both ends are inclusive while one second beyond either end is excluded.
		call(post("/CaseSubmition").header("isArray", "true"), "[{\"caseId\":\"first\",\"submitionDate\":" + from + "},"
				+ "{\"caseId\":\"last\",\"submitionDate\":" + to + "},{\"caseId\":\"before\",\"submitionDate\":" + (from - 1000)
				+ "},{\"caseId\":\"after\",\"submitionDate\":" + (to + 1000) + "}]");
		call(post("/CaseSubmition/CaseQ/{from}/{to}", "2026-03-01 10:00:00", "2026-03-31 10:00:00"), "")
				.andExpect(jsonPath("$.data[*].caseId", containsInAnyOrder("first", "last")));
	}
}
