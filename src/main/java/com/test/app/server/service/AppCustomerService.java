/*
 * Declares the AppCustomer endpoints as abstract methods; each answers with an HttpEntity around a
 * ResponseBean and may throw any Exception. The finders share their names with
 * AppCustomerRepository's, which match one field exactly. search takes only fieldData, while the
 * repository's search also needs a query name and field metadata, and AppCustomer.DefaultFinders
 * filters customerName with like.
 */
package com.test.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.test.app.shared.customers.AppCustomer;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpEntity;

/**
 * The endpoints that AppCustomerServiceImpl serves under /AppCustomer.
 */
public abstract class AppCustomerService {

	public abstract HttpEntity<ResponseBean> findAll() throws Exception;

	public abstract HttpEntity<ResponseBean> save(AppCustomer entity) throws Exception;

	public abstract HttpEntity<ResponseBean> save(List<AppCustomer> entity, boolean isCollection) throws Exception;

	/**
	 * The repository's delete does nothing when no row has the id.
	 */
	public abstract HttpEntity<ResponseBean> delete(String id) throws Exception;

	public abstract HttpEntity<ResponseBean> update(AppCustomer entity) throws Exception;

	public abstract HttpEntity<ResponseBean> update(List<AppCustomer> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> search(Map<String, Object> fieldData) throws Exception;

	public abstract HttpEntity<ResponseBean> findByContactId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByAppCustomerType(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByAppCustomerCategory(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws Exception;
}
