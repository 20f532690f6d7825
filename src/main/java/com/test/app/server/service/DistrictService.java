/*
 * Declares the District endpoints as abstract methods answering with an HttpEntity around a
 * ResponseBean: maintenance calls, findById, three field finders and search. search takes only
 * fieldData, while the repository search also needs a query name and field metadata and binds each
 * metadata field to its fieldData value or to null.
 */
package com.test.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.test.app.shared.location.District;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpEntity;

/**
 * The endpoints that DistrictServiceImpl serves under /District.
 */
public abstract class DistrictService {

	public abstract HttpEntity<ResponseBean> findAll() throws Exception;

	public abstract HttpEntity<ResponseBean> save(District entity) throws Exception;

	public abstract HttpEntity<ResponseBean> save(List<District> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> delete(String id) throws Exception;

	public abstract HttpEntity<ResponseBean> update(District entity) throws Exception;

	public abstract HttpEntity<ResponseBean> update(List<District> entity, boolean isCollection) throws Exception;

	/**
	 * District.DefaultFinders joins its four like filters with and, and skips any whose parameter
	 * is null.
	 */
	public abstract HttpEntity<ResponseBean> search(Map<String, Object> fieldData) throws Exception;

	public abstract HttpEntity<ResponseBean> findByCountryId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByStateId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findByRegionId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws Exception;
}
