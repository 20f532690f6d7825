/*
 * Joins cases to department names in memory. It loads every Dept into a map from deptId to
 * deptName, then turns each stored case into a FetchQ carrying that name.
 */
package com.test.app.server.businessservice.defaultcontext.defaultdomain;

import com.test.app.server.repository.CaseSubmitionRepository;
import com.test.app.server.repository.DeptRepository;
import com.test.app.shared.defaultcontext.FetchQ;
import com.test.app.shared.defaultdomain.CaseSubmition;
import com.test.app.shared.defaultdomain.Dept;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Every stored case with the name of its department; the name is null where deptId names no Dept.
 */
@Service
public class FetchQuery {

	@Autowired
	private CaseSubmitionRepository<CaseSubmition> caseSubmitionrepo;

	@Autowired
	private DeptRepository<Dept> deptrepo;

	public List<FetchQ> proFetchQuery() {
		// The map is built before the cases are read, so each case costs one map lookup rather
		// than a query of its own.
		Map<String, String> deptNames = new HashMap<String, String>();
		deptrepo.findAll().forEach(d -> deptNames.put(d.getDeptId(), d.getDeptName()));
		// get gives null for a deptId that no stored Dept has, so such a case is still listed,
		// with deptName null, as c3 is in the test.
		return caseSubmitionrepo.findAll().stream().map(c -> new FetchQ(c.getCaseId(), c.getCaseName(),
				deptNames.get(c.getDeptId()), c.getSubmitionDate())).toList();
	}
}
