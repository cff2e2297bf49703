package com.belnelin.viewmodel.entities

/** Placeholder data type of ReleaseDynamicViewModel, which publishes nothing through its live data. */
class TestEntity
