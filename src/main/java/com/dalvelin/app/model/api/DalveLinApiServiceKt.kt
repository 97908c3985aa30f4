package com.dalvelin.app.model.api
