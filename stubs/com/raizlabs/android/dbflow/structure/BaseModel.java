// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A model that writes itself through its class's ModelAdapter.
 */
public class BaseModel {

  public void save() {
    getModelAdapter().save(this);
  }

  public void save(DatabaseWrapper wrapper) {
    getModelAdapter().save(this, wrapper);
  }

  public void insert() {
    getModelAdapter().insert(this);
  }

  public void insert(DatabaseWrapper wrapper) {
    getModelAdapter().insert(this, wrapper);
  }

  public void update() {
    getModelAdapter().update(this);
  }

  public void update(DatabaseWrapper wrapper) {
    getModelAdapter().update(this, wrapper);
  }

  public void delete() {
    getModelAdapter().delete(this);
  }

  public void delete(DatabaseWrapper wrapper) {
    getModelAdapter().delete(this, wrapper);
  }

  public boolean exists() {
    return getModelAdapter().exists(this);
  }

  public boolean exists(DatabaseWrapper wrapper) {
    return getModelAdapter().exists(this, wrapper);
  }

  @SuppressWarnings("unchecked")
  private ModelAdapter<BaseModel> getModelAdapter() {
    return (ModelAdapter<BaseModel>) (ModelAdapter<?>) FlowManager.getModelAdapter(getClass());
  }
}
