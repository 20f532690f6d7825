/*
 * Sums up the stored cases for a CaseDto. It loads them once, takes the list size as the count and
 * the latest non-null submission time as the last date.
 */
package com.test.app.server.businessservice.defaultcontext.defaultdomain;

import com.test.app.server.repository.CaseSubmitionRepository;
import com.test.app.shared.defaultcontext.defaultdomain.CaseDto;
import com.test.app.shared.defaultdomain.CaseSubmition;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The number of stored cases and the latest submitionDate among them, null when there is none.
 */
@Service
public class FetchEmpQ {

	@Autowired
	private CaseSubmitionRepository<CaseSubmition> caseSubmitionrepo;

	public CaseDto proFetchEmpQ() {
		List<CaseSubmition> cases = caseSubmitionrepo.findAll();
		// Rows without a date are dropped before max, so an empty table, or one with no dated
		// case, gives null instead of throwing. Cases dated MARCH, APRIL and MARCH give 3 and
		// APRIL.
		return new CaseDto(cases.size(), cases.stream().map(CaseSubmition::getSubmitionDate).filter(Objects::nonNull)
				.max(Comparable::compareTo).orElse(null));
	}
}
