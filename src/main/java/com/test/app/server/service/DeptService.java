/*
 * Declares the Dept endpoints as abstract methods answering with an HttpEntity around a
 * ResponseBean: findAll, single and list forms of save and update, delete and findById. Unlike
 * AppCustomerService and DistrictService, it has no search and no field finders.
 */
package com.test.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.test.app.shared.defaultdomain.Dept;

import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The endpoints that DeptServiceImpl serves under /Dept.
 */
public abstract class DeptService {

	public abstract HttpEntity<ResponseBean> findAll() throws Exception;

	public abstract HttpEntity<ResponseBean> save(Dept entity) throws Exception;

	public abstract HttpEntity<ResponseBean> save(List<Dept> entity, boolean isCollection) throws Exception;

	/**
	 * The repository's delete ignores an id that has no row.
	 */
	public abstract HttpEntity<ResponseBean> delete(String id) throws Exception;

	public abstract HttpEntity<ResponseBean> update(Dept entity) throws Exception;

	public abstract HttpEntity<ResponseBean> update(List<Dept> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws Exception;
}
