/*
 * Serves village master records over HTTP under /Village by passing request data to the injected
 * repository and wrapping each outcome in a ResponseBean with success, message and, where
 * something is returned, data. Reads are GET findAll plus POST lookups that take a FindByBean key.
 * These filter by country, state, region, district or talukaa id, or fetch one record by id.
 * Writes use POST, PUT and DELETE. POST and PUT each have a single-entity and a list overload on
 * the same path, chosen by whether an isArray header is present. Each method except findAll
 * rewraps a TransactionException as a SpartanTransactionException with its root cause.
 */
package com.test.app.server.service;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;
import com.test.app.server.repository.VillageRepository;
import com.test.app.shared.location.Village;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.TransactionException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each HTTP request gets a fresh instance of this controller. The target-class proxy lets
 * collaborators that live longer than a request reach the instance for the request in progress.
 */
@RestController
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "request")
@SourceCodeAuthorClass(createdBy = "app.developer", updatedBy = "", versionNumber = "1", comments = "Service for Village Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/Village")
public class VillageServiceImpl extends VillageService {

    @Autowired
    private RuntimeLogInfoHelper runtimeLogInfoHelper;
    /**
     * All endpoints in this class go through this repository, parameterised with Village.
     */
    @Autowired
    private VillageRepository<Village> villagerepo;

    @Autowired
    private Sprinkler sprinkler;


    /*
     *
     * Below method is used for get all Village Data
     *
     */

    @Override
    @RequestMapping(value = "/findAll", method = RequestMethod.GET)
    public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        // GET /Village/findAll has no try block, so any exception from the repository,
        // TransactionException included, propagates unchanged.
        List<Village> lstvillage = villagerepo.findAll();
        responseBean.add("success", true);
        responseBean.add("message", "Successfully retrived ");
        responseBean.add("data", lstvillage);
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used for save Village Data
     *
     */

    @Override
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json")
    public HttpEntity<ResponseBean> save(@RequestBody Village entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            // This overload handles POST /Village without an isArray header. The bound entity is
            // saved and then returned under data as the same object.
            villagerepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            responseBean.add("data", entity);
            httpStatus = HttpStatus.CREATED;
        } catch (TransactionException e) {
            // Only the root cause goes into the new exception. If the TransactionException has no
            // nested cause, getRootCause gives null and the wrapper carries none.
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used for save Array of Village Data
     *
     */

    @Override
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", headers = {"isArray"})
    public HttpEntity<ResponseBean> save(@RequestBody List<Village> entity, @RequestHeader("isArray") boolean isCollection) throws SpartanPersistenceException,
            SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            // The mapping requires only that the isArray header is present. For example, isArray:
            // false still routes a JSON array here, and the list is saved exactly as it would be
            // with true. The response is 201 with success and message but no data entry.
            villagerepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            httpStatus = HttpStatus.CREATED;
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used for delete Village Data
     *
     */

    @Override
    @RequestMapping(value = "/{cid}", method = RequestMethod.DELETE, consumes = "application/json")
    public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {

        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // The path segment in DELETE /Village/{cid} becomes id. Because consumes is set, the
            // request needs Content-Type application/json or it is rejected before this method
            // runs, although it reads no body.
            villagerepo.delete(id);
            httpStatus = HttpStatus.OK;
            responseBean.add("success", true);
            responseBean.add("message", "Successfully deleted ");

        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not delete", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used for update Village Data
     *
     */

    @Override
    @RequestMapping(method = RequestMethod.PUT, consumes = "application/json")
    public HttpEntity<ResponseBean> update(@RequestBody Village entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {

        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            villagerepo.update(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated ");
            // Only the primary key, converted to a string, is returned under data. This step needs
            // _getPrimarykey() to be non-null; a NullPointerException here falls outside the
            // TransactionException handler.
            responseBean.add("data", entity._getPrimarykey().toString());
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }

        return new ResponseEntity<>(responseBean, httpStatus);


    }

    /*
     *
     * Below method is used for update Array of Village Data
     *
     */

    @Override
    @RequestMapping(method = RequestMethod.PUT, consumes = "application/json", headers = {"isArray"})
    public HttpEntity<ResponseBean> update(@RequestBody List<Village> entity, @RequestHeader("isArray") boolean isCollection) throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // The isArray header sends a JSON array here instead of to the single update. The list
            // is handed to the repository in one call, and the response omits data.
            villagerepo.update(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated entities");
            httpStatus = HttpStatus.OK;
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }

        return new ResponseEntity<>(responseBean, httpStatus);
    }


    /*
     *
     * Below method is used find data by CountryId
     *
     */

    @Override
    @RequestMapping(value = "/findByCountryId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByCountryId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // The FindByBean key is cast to String before it reaches the repository. A key of any
            // other type raises ClassCastException, which is not converted into a
            // SpartanTransactionException.
            List<Village> lstvillage = villagerepo.findByCountryId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstvillage);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used find data by StateId
     *
     */

    @Override
    @RequestMapping(value = "/findByStateId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByStateId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // This shares the country lookup's flow with a different finder. If the repository
            // returns an empty list, the response still says success true with that empty list
            // under data.
            List<Village> lstvillage = villagerepo.findByStateId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstvillage);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used find data by RegionId
     *
     */

    @Override
    @RequestMapping(value = "/findByRegionId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByRegionId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // This filters by region id through the repository. The same String cast on the find
            // key applies, and the result list goes under data unchanged.
            List<Village> lstvillage = villagerepo.findByRegionId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstvillage);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used find data by DistrictId
     *
     */


    @Override
    @RequestMapping(value = "/findByDistrictId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByDistrictId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // This is the district-id variant of the list lookups. A failed transaction surfaces
            // with the same "can not find ID" message as the other lookups.
            List<Village> lstvillage = villagerepo.findByDistrictId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstvillage);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used find data by TalukaaId
     *
     */

    @Override
    @RequestMapping(value = "/findByTalukaaId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByTalukaaId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // This is the talukaa-id variant. Apart from the repository finder it calls, it
            // behaves exactly like the other list lookups.
            List<Village> lstvillage = villagerepo.findByTalukaaId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstvillage);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used find data by Id
     *
     */

    @Override
    @RequestMapping(value = "/findById", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // The repository result is placed under "data" as is. Success is set
            // true without checking what the lookup returned.
            Village village = villagerepo.findById((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", village);
        } catch (TransactionException e) {
            // Every lookup in this class uses this same message, so the message alone does not say
            // which endpoint or key failed.
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }
}
