/*
 * Binds the JPA repository base to CaseSubmition and adds CaseQ, the period query that CaseNewRule
 * calls.
 */
package com.test.app.server.repository;

import com.test.app.shared.defaultdomain.CaseSubmition;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CaseSubmitionRepositoryImpl extends JpaEntityRepository<CaseSubmition> implements CaseSubmitionRepository<CaseSubmition> {

	public CaseSubmitionRepositoryImpl() {
		super(CaseSubmition.class);
	}

	/**
	 * The cases submitted between the two times, both included.
	 */
	@Override
	public List<CaseSubmition> CaseQ(Timestamp submitionDate, Timestamp submitionDate1) {
		// JPQL between keeps both ends, so a case stamped exactly at either bound is returned, and
		// swapped bounds match nothing. The query has no order by, so rows come back in no set
		// order.
		return entityManager
				.createQuery("select e from CaseSubmition e where e.submitionDate between :submitionDate and :submitionDate1",
						CaseSubmition.class)
				.setParameter("submitionDate", submitionDate).setParameter("submitionDate1", submitionDate1)
				.getResultList();
	}
}
