/*
 * Declares the CaseSubmition endpoints as abstract methods answering with an HttpEntity around a
 * ResponseBean. Besides the maintenance calls it declares CaseQ, the period query, which the test
 * reaches at /CaseSubmition/CaseQ/{from}/{to} with both bounds as path values.
 */
package com.test.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.test.app.shared.defaultdomain.CaseSubmition;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The endpoints that CaseSubmitionServiceImpl serves under /CaseSubmition.
 */
public abstract class CaseSubmitionService {

	public abstract HttpEntity<ResponseBean> findAll() throws Exception;

	public abstract HttpEntity<ResponseBean> save(List<CaseSubmition> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> delete(String id) throws Exception;

	public abstract HttpEntity<ResponseBean> update(CaseSubmition entity) throws Exception;

	public abstract HttpEntity<ResponseBean> update(List<CaseSubmition> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws Exception;

	/**
	 * The repository's CaseQ keeps both bounds and expects the lower one first.
	 */
	public abstract HttpEntity<ResponseBean> CaseQ(Timestamp submitionDate, Timestamp submitionDate1) throws Exception;

	public abstract HttpEntity<ResponseBean> save(CaseSubmition entity) throws Exception;
}
