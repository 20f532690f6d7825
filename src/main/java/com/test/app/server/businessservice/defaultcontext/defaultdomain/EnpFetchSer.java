/*
 * Fills an EmpDto with two counts: every Dept row, and the distinct non-null user ids among the
 * UserRoleBridge rows, so a user holding several roles counts once.
 */
package com.test.app.server.businessservice.defaultcontext.defaultdomain;

import com.test.app.server.repository.DeptRepository;
import com.test.app.server.repository.UserRoleBridgeRepository;
import com.test.app.shared.authorization.UserRoleBridge;
import com.test.app.shared.defaultcontext.defaultdomain.EmpDto;
import com.test.app.shared.defaultdomain.Dept;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The number of stored departments, and of distinct users that hold a role.
 */
@Service
public class EnpFetchSer {

	@Autowired
	private DeptRepository<Dept> deptrepo;

	@Autowired
	private UserRoleBridgeRepository<UserRoleBridge> userRoleBridgerepo;

	public EmpDto proEnpFetchSer() {
		// Both tables are loaded whole and counted in memory. Rows r1 and r2 for u1 and r3 for u2
		// give a user count of 2, not 3, and a row with no userId adds nothing.
		return new EmpDto(deptrepo.findAll().size(), userRoleBridgerepo.findAll().stream().map(UserRoleBridge::getUserId)
				.filter(Objects::nonNull).distinct().count());
	}
}
