package com.test.app.server.repository;

import java.util.List;
import java.util.Map;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.Query;

import org.springframework.transaction.annotation.Transactional;

/**
 * EntityRepository on JPA for one entity class. Each call runs in a transaction of its own, or
 * joins the caller's.
 */
@Transactional
public abstract class JpaEntityRepository<T> implements EntityRepository<T> {

	@PersistenceContext
	protected EntityManager entityManager;

	private final Class<T> entityClass;

	protected JpaEntityRepository(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	@Override
	public List<T> findAll() {
		// The JPQL entity name is taken to be the simple class name, as holds for every entity
		// here.
		return entityManager.createQuery("select e from " + entityClass.getSimpleName() + " e", entityClass)
				.getResultList();
	}

	@Override
	public void save(T entity) {
		// A key already stored fails as a duplicate. Without a key, the entity's PrePersist
		// assigns a random one.
		entityManager.persist(entity);
	}

	@Override
	public void save(List<T> entity) {
		// The whole list persists in one transaction, so a runtime failure on any element rolls
		// back all of them.
		entity.forEach(entityManager::persist);
	}

	@Override
	public void update(T entity) {
		// merge inserts the entity when its key is not yet stored.
		entityManager.merge(entity);
	}

	@Override
	public void update(List<T> entity) {
		entity.forEach(entityManager::merge);
	}

	@Override
	public void delete(String id) {
		// An unknown id is not an error: nothing is removed.
		T entity = entityManager.find(entityClass, id);
		if (entity != null) {
			entityManager.remove(entity);
		}
	}

	@Override
	public T findById(String id) {
		return entityManager.find(entityClass, id);
	}

	/**
	 * The rows whose field equals value.
	 */
	protected List<T> findBy(String field, String value) {
		// Only value is bound. field goes into the query text and must name a mapped field.
		return entityManager
				.createQuery("select e from " + entityClass.getSimpleName() + " e where e." + field + " = :value",
						entityClass)
				.setParameter("value", value).getResultList();
	}

	/**
	 * Runs the named query with one parameter for each field of fieldMetaData, bound to that field's
	 * value in fieldData, or to null where fieldData leaves it out.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> search(String queryName, Map<String, Object> fieldData, Map<String, String> fieldMetaData) {
		Query query = entityManager.createNamedQuery(queryName);
		// Entries of fieldData not named in fieldMetaData are ignored. A name that is not a query
		// parameter makes setParameter throw.
		fieldMetaData.keySet().forEach(field -> query.setParameter(field, fieldData.get(field)));
		return query.getResultList();
	}
}
