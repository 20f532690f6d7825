/*
 * Adds CaseQ to EntityRepository, a query by submission period that takes the lower bound first.
 */
package com.test.app.server.repository;

import java.sql.Timestamp;
import java.util.List;

public interface CaseSubmitionRepository<T> extends EntityRepository<T> {

	List<T> CaseQ(Timestamp submitionDate, Timestamp submitionDate1);
}
