/**
 * The profile model; registers the Hibernate type {@code enumConverter} that its enum columns name.
 */
@TypeDef(name = "enumConverter", typeClass = EnumConverter.class)
package com.vu.au.models.profile;

import com.vu.au.helpers.db.EnumConverter;

import org.hibernate.annotations.TypeDef;
