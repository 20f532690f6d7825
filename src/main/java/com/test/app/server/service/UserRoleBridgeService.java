/*
 * Declares the UserRoleBridge endpoints as abstract methods answering with an HttpEntity around a
 * ResponseBean: maintenance calls, findById, and finders by role and by user. EnpFetchSer counts
 * distinct users over these rows, so a user stored with several roles counts once there.
 */
package com.test.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.test.app.shared.authorization.UserRoleBridge;

import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The endpoints that UserRoleBridgeServiceImpl serves under /UserRoleBridge.
 */
public abstract class UserRoleBridgeService {

	public abstract HttpEntity<ResponseBean> findAll() throws Exception;

	public abstract HttpEntity<ResponseBean> save(UserRoleBridge entity) throws Exception;

	public abstract HttpEntity<ResponseBean> save(List<UserRoleBridge> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> delete(String id) throws Exception;

	public abstract HttpEntity<ResponseBean> update(UserRoleBridge entity) throws Exception;

	public abstract HttpEntity<ResponseBean> update(List<UserRoleBridge> entity, boolean isCollection) throws Exception;

	public abstract HttpEntity<ResponseBean> findByRoleId(FindByBean findByBean) throws Exception;

	/**
	 * The repository finder of the same name returns every row whose userId equals the key.
	 */
	public abstract HttpEntity<ResponseBean> findByUserId(FindByBean findByBean) throws Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws Exception;
}
