/*
 * Binds the JPA repository base to Dept, so findAll reads every Dept and findById looks one up by
 * deptId.
 */
package com.test.app.server.repository;

import com.test.app.shared.defaultdomain.Dept;

import org.springframework.stereotype.Repository;

@Repository
public class DeptRepositoryImpl extends JpaEntityRepository<Dept> implements DeptRepository<Dept> {

	public DeptRepositoryImpl() {
		super(Dept.class);
	}
}
