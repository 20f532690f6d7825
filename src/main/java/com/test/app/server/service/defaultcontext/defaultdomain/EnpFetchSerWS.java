/*
 * Exposes one POST endpoint that takes no request body, calls the injected EnpFetchSer service and
 * returns its single EmpDto under the data key of a ResponseBean, next to success and message
 * entries. The response is assembled only after the service call returns, and an exception from
 * the service propagates out of the handler instead.
 */
package com.test.app.server.service.defaultcontext.defaultdomain;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.test.app.server.businessservice.defaultcontext.defaultdomain.EnpFetchSer;
import com.test.app.shared.defaultcontext.defaultdomain.EmpDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * A new instance is created per HTTP request through a class-based scoped proxy, so the injected
 * service reference is resolved per request-scoped bean.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping("/EnpFetchSerWS")
public class EnpFetchSerWS {

	@Autowired
	private EnpFetchSer enpfetchser;

	/**
	 * Because consumes is set, Spring maps only requests whose Content-Type is application/json
	 * here, even though the handler reads no body.
	 */
	@RequestMapping(value = "/proEnpFetchSer", consumes = "application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> proEnpFetchSer() throws Exception, SpartanBusinessValidationFailedException,
			SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException {
		ResponseBean responseBean = new ResponseBean();
		// 201 Created is used whenever the service returns normally.
		HttpStatus httpStatus = HttpStatus.CREATED;
		EmpDto _ruleOutput = enpfetchser.proEnpFetchSer();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully executed " );
		responseBean.add("data",_ruleOutput); 
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
}
