/*
 * Checks the four rule services and the submission stamp end to end over HTTP. Most tests first
 * post a small office through storeOffice, sending arrays under the isArray header, then read
 * counts, department names or a period's cases from the data field of the JSON reply.
 */
package com.test.app.server.businessservice.defaultcontext.defaultdomain;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.test.app.ApiTest;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class CaseRulesTest extends ApiTest {

	/**
	 * MARCH is earlier than APRIL. The tests compare JSON output with these exact strings, so they
	 * must stay in the format the server writes timestamps in.
	 */
	private static final String MARCH = "2026-03-01T10:00:00.000+00:00";

	private static final String APRIL = "2026-04-01T10:00:00.000+00:00";

	/** Two departments, three cases (two in D1, one naming no department), three roles for two users. */
	private void storeOffice() throws Exception {
		call(post("/Dept").header("isArray", "true"),
				"[{\"deptId\":\"D1\",\"deptName\":\"Revenue\"},{\"deptId\":\"D2\",\"deptName\":\"Health\"}]");
		call(post("/CaseSubmition").header("isArray", "true"),
				"[{\"caseId\":\"c1\",\"caseName\":\"Land\",\"deptId\":\"D1\",\"submitionDate\":\"" + MARCH + "\"},"
						+ "{\"caseId\":\"c2\",\"caseName\":\"Tax\",\"deptId\":\"D1\",\"submitionDate\":\"" + APRIL + "\"},"
						+ "{\"caseId\":\"c3\",\"caseName\":\"Stray\",\"deptId\":\"NONE\",\"submitionDate\":\"" + MARCH + "\"}]");
		// No roleId is sent; u1 appears twice, so the distinct user count, 2, differs from the row
		// count, 3.
		call(post("/UserRoleBridge").header("isArray", "true"), "[{\"userRoleBridgeId\":\"r1\",\"userId\":\"u1\"},"
				+ "{\"userRoleBridgeId\":\"r2\",\"userId\":\"u1\"},{\"userRoleBridgeId\":\"r3\",\"userId\":\"u2\"}]");
	}

	@Test
	void storeDateStampsAPostedCaseWithTheTimeItWasPosted() throws Exception {
		// before and after bracket the post, so a stamp taken from the server clock falls between
		// them, while the MARCH date sent in the body does not.
		Timestamp before = new Timestamp(System.currentTimeMillis());
		call(post("/CaseSubmition"), "{\"caseId\":\"c1\",\"submitionDate\":\"" + MARCH + "\"}").andExpect(status().isCreated());
		Timestamp after = new Timestamp(System.currentTimeMillis());
		call(post("/CaseSubmition/CaseQ/{from}/{to}", before.toString(), after.toString()), "")
				.andExpect(jsonPath("$.data[*].caseId", containsInAnyOrder("c1")));
	}

	@Test
	void caseNewRuleListsTheCasesOfAPeriod() throws Exception {
		storeOffice();
		// The upper bound is one millisecond before APRIL, so c2 is left out, while c1 and c3,
		// stamped exactly at the lower bound, are kept; this shows the lower end is included.
		call(post("/CaseNewRuleWS/proCaseNewRule"), "{\"submitionDate\":\"" + MARCH + "\",\"submitionDate1\":\"2026-04-01T09:59:59.999+00:00\"}")
				.andExpect(status().isCreated()).andExpect(jsonPath("$.data[*].caseName", containsInAnyOrder("Land", "Stray")));
		call(post("/CaseNewRuleWS/proCaseNewRule"), "{\"submitionDate\":\"2026-01-01T00:00:00.000+00:00\",\"submitionDate1\":\"2026-02-01T00:00:00.000+00:00\"}")
				.andExpect(jsonPath("$.data", empty()));
	}

	@Test
	void fetchQueryNamesEachCaseDepartmentAndNullForNone() throws Exception {
		storeOffice();
		// Filters on caseId because the list order is not fixed. c1 and c2 both name D1, Revenue,
		// and c3 names NONE, which has no Dept, so its name is null.
		call(post("/FetchQueryWS/proFetchQuery"), "").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data[?(@.caseId != 'c3')].deptName", containsInAnyOrder("Revenue", "Revenue")))
				.andExpect(jsonPath("$.data[?(@.caseId == 'c3')].deptName", containsInAnyOrder(nullValue())));
	}

	@Test
	void fetchEmpQCountsCasesAndFindsTheLatestAfterADeletion() throws Exception {
		// Runs against an empty table: the count is 0, and the latest date is null because max
		// finds nothing.
		call(post("/FetchEmpQWS/proFetchEmpQ"), "").andExpect(jsonPath("$.data.caseCount").value(0))
				.andExpect(jsonPath("$.data.lastSubmitionDate").value(nullValue()));
		storeOffice();
		call(post("/FetchEmpQWS/proFetchEmpQ"), "").andExpect(jsonPath("$.data.caseCount").value(3))
				.andExpect(jsonPath("$.data.lastSubmitionDate").value(APRIL));
		// Deleting the APRIL case leaves c1 and c3, both MARCH, so the count drops from 3 to 2 and
		// the latest date falls back to MARCH.
		call(delete("/CaseSubmition/c2"), "");
		call(post("/FetchEmpQWS/proFetchEmpQ"), "").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.caseCount").value(2))
				.andExpect(jsonPath("$.data.lastSubmitionDate").value(MARCH));
	}

	@Test
	void enpFetchSerCountsDepartmentsAndDistinctUsers() throws Exception {
		storeOffice();
		// Two departments and three role rows for u1, u1 and u2 give 2 and 2.
		call(post("/EnpFetchSerWS/proEnpFetchSer"), "").andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.deptCount").value(2)).andExpect(jsonPath("$.data.userCount").value(2));
	}
}
