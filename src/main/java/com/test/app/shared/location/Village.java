/*
 * A JPA entity that places a village by five location ids, keyed by a villageId that gets a random
 * UUID on persist when unset. It defines no named query.
 */
package com.test.app.shared.location;

import java.util.UUID;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;

@Entity
public class Village {

	@Id
	private String villageId;

	private String countryId;

	private String stateId;

	private String regionId;

	private String districtId;

	private String talukaaId;

	@PrePersist
	private void generateKey() {
		// Only a null key is replaced, so a villageId the client chose is stored as given.
		if (villageId == null) {
			villageId = UUID.randomUUID().toString();
		}
	}

	public String _getPrimarykey() {
		return villageId;
	}

	public String getVillageId() {
		return villageId;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getStateId() {
		return stateId;
	}

	public String getRegionId() {
		return regionId;
	}

	public String getDistrictId() {
		return districtId;
	}

	public String getTalukaaId() {
		return talukaaId;
	}
}
