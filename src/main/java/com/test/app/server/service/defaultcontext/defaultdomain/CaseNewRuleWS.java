/*
 * Exposes one POST endpoint that binds the JSON request body to a CaseNewDto, passes it to the
 * injected CaseNewRule service, and wraps the returned NewCQ list in a ResponseBean under the keys
 * success, message and data. The controller keeps no state beyond the injected service. The
 * service call comes before any entry is added, so an exception from it leaves the handler before
 * a response is built.
 */
package com.test.app.server.service.defaultcontext.defaultdomain;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.test.app.server.businessservice.defaultcontext.defaultdomain.CaseNewRule;
import com.test.app.shared.defaultcontext.NewCQ;
import com.test.app.shared.defaultcontext.defaultdomain.CaseNewDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Request scope with a class-based proxy gives each HTTP request its own controller instance,
 * while beans holding a reference to it reach that instance through the proxy.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping("/CaseNewRuleWS")
public class CaseNewRuleWS {

	@Autowired
	private CaseNewRule casenewrule;

	@RequestMapping(value = "/proCaseNewRule", consumes = "application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> proCaseNewRule(@RequestBody CaseNewDto caseNewDto) throws Exception, SpartanBusinessValidationFailedException,
			SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException {
		ResponseBean responseBean = new ResponseBean();
		// Status 201 Created is sent for every call that completes, whatever the rule returned.
		HttpStatus httpStatus = HttpStatus.CREATED;
		List<NewCQ> _ruleOutput = casenewrule.proCaseNewRule(caseNewDto);
		responseBean.add("success", true);
		responseBean.add("message", "Successfully executed " );
		// The list from the service is passed to add unchanged, so an empty or null result still
		// produces a success response.
		responseBean.add("data",_ruleOutput); 
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
}
