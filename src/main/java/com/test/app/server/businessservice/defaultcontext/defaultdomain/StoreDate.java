/*
 * Stamps a case with the current server time and persists it, replacing any submitionDate the
 * caller set.
 */
package com.test.app.server.businessservice.defaultcontext.defaultdomain;

import com.test.app.server.repository.CaseSubmitionRepository;
import com.test.app.shared.defaultdomain.CaseSubmition;

import java.sql.Timestamp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stores a new case, stamped with the time it was submitted.
 */
@Service
public class StoreDate {

	@Autowired
	private CaseSubmitionRepository<CaseSubmition> caseSubmitionrepo;

	public void proStoreDate(CaseSubmition entity) {
		// The stamp is set before save so the inserted row carries it; save calls persist, which
		// inserts rather than merges.
		entity.setSubmitionDate(new Timestamp(System.currentTimeMillis()));
		caseSubmitionrepo.save(entity);
	}
}
