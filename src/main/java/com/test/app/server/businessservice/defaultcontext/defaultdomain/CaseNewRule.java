/*
 * Lists the cases submitted in a period. It hands the two ends of a CaseNewDto to the repository's
 * CaseQ, lower end first, and copies each result's id, name and submission time into a NewCQ.
 */
package com.test.app.server.businessservice.defaultcontext.defaultdomain;

import com.test.app.server.repository.CaseSubmitionRepository;
import com.test.app.shared.defaultcontext.NewCQ;
import com.test.app.shared.defaultcontext.defaultdomain.CaseNewDto;
import com.test.app.shared.defaultdomain.CaseSubmition;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The cases submitted in the period that the CaseNewDto gives, both ends included.
 */
@Service
public class CaseNewRule {

	@Autowired
	private CaseSubmitionRepository<CaseSubmition> caseSubmitionrepo;

	public List<NewCQ> proCaseNewRule(CaseNewDto caseNewDto) {
		// CaseQ's query has no order by, so the list comes in no set order, which is why the test
		// checks it with containsInAnyOrder.
		return caseSubmitionrepo.CaseQ(caseNewDto.getSubmitionDate(), caseNewDto.getSubmitionDate1()).stream()
				.map(c -> new NewCQ(c.getCaseId(), c.getCaseName(), c.getSubmitionDate())).toList();
	}
}
